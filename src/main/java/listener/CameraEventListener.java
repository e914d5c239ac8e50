package listener;

import androidx.annotation.NonNull;

import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.PictureResult;

import flc.ast.activity.ResultCallback;

/**
 * Camera events of the owner screen: a taken picture becomes a bitmap, handed to ResultCallback.
 */
public final class CameraEventListener extends CameraListener {
    public final int index;
    public final Object owner;

    public CameraEventListener(Object owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public void onPictureTaken(@NonNull PictureResult result) {
        result.toBitmap(new ResultCallback(this, index));
    }
}
