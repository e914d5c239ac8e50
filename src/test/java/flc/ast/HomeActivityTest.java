/*
 * Checks HomeActivity's two tabs. The tools fragment, an AideFragment at index 0, is shown and
 * selected at start, while the files fragment, a FileFragment at index 1, is hidden. Clicking
 * tvFiles swaps which fragment is shown and which label is selected. The class uses the plain
 * Robolectric runner together with AppTestBase's static home and click helpers.
 */
package flc.ast;

import static flc.ast.AppTestBase.click;
import static flc.ast.AppTestBase.home;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import flc.ast.activity.HomeActivity;
import flc.ast.fragment.AideFragment;
import flc.ast.fragment.FileFragment;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Test
    public void opensOnToolsTabAndSwitchesToFilesTab() {
        HomeActivity home = home();
        List<Fragment> fragments = home.getSupportFragmentManager().getFragments();
        Fragment tools = fragments.get(0);
        Fragment files = fragments.get(1);
        assertTrue(tools instanceof AideFragment);
        assertTrue(files instanceof FileFragment);
        assertTrue(tools.isVisible());
        assertTrue(files.isHidden());
        assertTrue(home.mDataBinding.tvTools.isSelected());

        // Switching hides the tools fragment instead of removing it, so both remain in the
        // fragment manager.
        click(home.mDataBinding.tvFiles);
        assertTrue(files.isVisible());
        assertTrue(tools.isHidden());
        assertTrue(home.mDataBinding.tvFiles.isSelected());
        assertFalse(home.mDataBinding.tvTools.isSelected());
    }
}
