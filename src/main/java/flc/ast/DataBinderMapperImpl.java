/*
 * Maps a layout resource id to a new binding object for that layout, built over the given root
 * view and binding component. Data binding looks the binding up here when a bound layout is
 * inflated, as in BaseAc's DataBindingUtil.setContentView call. Each listed layout has its own
 * BindingImpl class, and an id that is not listed gets null.
 */
package flc.ast;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.databinding.ActivityAddBirthdayBindingImpl;
import flc.ast.databinding.ActivityBirthdayBindingImpl;
import flc.ast.databinding.ActivityCountDateBindingImpl;
import flc.ast.databinding.ActivityDistResultBindingImpl;
import flc.ast.databinding.ActivityGetQrBindingImpl;
import flc.ast.databinding.ActivityHomeBindingImpl;
import flc.ast.databinding.ActivityLookPictureBindingImpl;
import flc.ast.databinding.ActivityPictureCutBindingImpl;
import flc.ast.databinding.ActivityPlayBindingImpl;
import flc.ast.databinding.ActivityReceiveQrBindingImpl;
import flc.ast.databinding.ActivitySeeCompressBindingImpl;
import flc.ast.databinding.ActivitySeeMusicBindingImpl;
import flc.ast.databinding.ActivitySeePictureBindingImpl;
import flc.ast.databinding.ActivitySeeVideoBindingImpl;
import flc.ast.databinding.ActivitySelMailBindingImpl;
import flc.ast.databinding.ActivitySelPictureBindingImpl;
import flc.ast.databinding.ActivitySelVideoBindingImpl;
import flc.ast.databinding.ActivitySettingBindingImpl;
import flc.ast.databinding.ActivityTestScreenBindingImpl;
import flc.ast.databinding.ActivityTestTouchBindingImpl;
import flc.ast.databinding.ActivityTextDistBindingImpl;
import flc.ast.databinding.FragmentAideBindingImpl;
import flc.ast.databinding.FragmentFileBindingImpl;
import flc.ast.databinding.FragmentGetQrBindingImpl;

/**
 * Gives the binding of each of the app's bound layouts; DataBindingUtil asks it by layout id.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Called with the root view of an inflated layout and that layout's id. The returned binding
     * wraps that same view, so a new object is made on each call and nothing is kept between
     * calls.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // The id is matched against the R.layout constants, one case per bound layout. For
        // example, R.layout.activity_home yields an ActivityHomeBindingImpl over the home screen's
        // root view, which HomeActivity then reads as mDataBinding. A newly bound layout needs its
        // own case here, or its binding comes back null.
        switch (layoutId) {
            case R.layout.activity_add_birthday:
                return new ActivityAddBirthdayBindingImpl(component, view);
            case R.layout.activity_birthday:
                return new ActivityBirthdayBindingImpl(component, view);
            case R.layout.activity_count_date:
                return new ActivityCountDateBindingImpl(component, view);
            case R.layout.activity_dist_result:
                return new ActivityDistResultBindingImpl(component, view);
            case R.layout.activity_get_qr:
                return new ActivityGetQrBindingImpl(component, view);
            case R.layout.activity_home:
                return new ActivityHomeBindingImpl(component, view);
            case R.layout.activity_look_picture:
                return new ActivityLookPictureBindingImpl(component, view);
            case R.layout.activity_picture_cut:
                return new ActivityPictureCutBindingImpl(component, view);
            case R.layout.activity_play:
                return new ActivityPlayBindingImpl(component, view);
            case R.layout.activity_receive_qr:
                return new ActivityReceiveQrBindingImpl(component, view);
            case R.layout.activity_see_compress:
                return new ActivitySeeCompressBindingImpl(component, view);
            case R.layout.activity_see_music:
                return new ActivitySeeMusicBindingImpl(component, view);
            case R.layout.activity_see_picture:
                return new ActivitySeePictureBindingImpl(component, view);
            case R.layout.activity_see_video:
                return new ActivitySeeVideoBindingImpl(component, view);
            case R.layout.activity_sel_mail:
                return new ActivitySelMailBindingImpl(component, view);
            case R.layout.activity_sel_picture:
                return new ActivitySelPictureBindingImpl(component, view);
            case R.layout.activity_sel_video:
                return new ActivitySelVideoBindingImpl(component, view);
            case R.layout.activity_setting:
                return new ActivitySettingBindingImpl(component, view);
            case R.layout.activity_test_screen:
                return new ActivityTestScreenBindingImpl(component, view);
            case R.layout.activity_test_touch:
                return new ActivityTestTouchBindingImpl(component, view);
            case R.layout.activity_text_dist:
                return new ActivityTextDistBindingImpl(component, view);
            // The three fragment layouts are mapped the same way as the activity layouts, with the
            // fragment's inflated root passed in as view.
            case R.layout.fragment_aide:
                return new FragmentAideBindingImpl(component, view);
            case R.layout.fragment_file:
                return new FragmentFileBindingImpl(component, view);
            case R.layout.fragment_get_qr:
                return new FragmentGetQrBindingImpl(component, view);
            // Any other id, including a layout that has no binding, yields null rather than an
            // exception, so the caller gets no binding object.
            default:
                return null;
        }
    }
}
