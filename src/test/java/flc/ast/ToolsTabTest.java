/*
 * Drives the tools tab under Robolectric, starting each test from the home screen given by the
 * shared base class and reaching each tool by clicking its view, as a user would. The device facts
 * the tab shows (maker, model, battery level, Wi-Fi name) are faked before the home screen is
 * built. The configured xhdpi screen of 360 by 640 dp gives the expected resolution. Date pickers
 * are worked through their wheels with real touch events, and each dialog is found as the latest
 * one shown. The last two tests check only that their screens open from a click and finish on a
 * tap.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.view.MotionEvent;
import android.view.View;

import com.contrarywind.view.WheelView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWifiInfo;

import java.time.Year;

import flc.ast.activity.CountDateActivity;
import flc.ast.activity.HomeActivity;
import flc.ast.activity.SettingActivity;
import flc.ast.activity.TestScreenActivity;
import flc.ast.activity.TestTouchActivity;
import flc.ast.databinding.ActivityCountDateBinding;
import flc.ast.databinding.ActivityTestScreenBinding;
import flc.ast.databinding.FragmentAideBinding;

/** The tools tab's jobs, each started from HomeActivity as a user does. */
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ToolsTabTest extends AppTestBase {

    /** Clicks a view and opens the screen that it starts. */
    private static <T extends Activity> T open(View view, Class<T> cls) {
        view.performClick();
        return next(cls);
    }

    /**
     * Device facts are set before home() builds the screen; at xhdpi, 2 px per dp, 360 by 640 dp
     * gives the expected 720*1280.
     */
    @Test
    public void deviceInfoShowsDeviceBatteryAndWifiNameOnceLocationIsGranted() {
        ShadowBuild.setManufacturer("Acme");
        ShadowBuild.setModel("X7");
        // A sticky broadcast stays with the system, so a battery receiver registered later still
        // gets level 73 at once.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 73));
        WifiInfo wifi = ShadowWifiInfo.newInstance();
        shadowOf(wifi).setSSID("HomeNet");
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(wifi);

        HomeActivity home = home();
        FragmentAideBinding tools = tools(home);
        assertEquals("Acme X7", tools.tvDevice.getText().toString());
        assertEquals("720*1280", tools.tvResolution.getText().toString());
        assertEquals("73%", tools.tvBattery.getText().toString());
        Canvas canvas = new Canvas();
        tools.batteryProgress.draw(canvas);
        // The second arc the battery ring draws sweeps in proportion to the level: 360 × 73 / 100
        // = 262.8 degrees.
        assertEquals(360f * 73 / 100, shadowOf(canvas).getDrawnArc(1).sweepAngle, 0.01);
        assertEquals(app.getString(R.string.location_tip), tools.tvLocation.getText().toString());

        tools.tvLocation.performClick();
        // 0 is PackageManager.PERMISSION_GRANTED; after the grant the field must show the faked
        // SSID.
        answerPermission(home, 0);
        assertEquals("HomeNet", tools.tvLocation.getText().toString());
        // A second, freshly built home screen must show the SSID with no tap of its own.
        ActivityController<HomeActivity> again = Robolectric.buildActivity(HomeActivity.class).setup();
        FragmentAideBinding shown = tools(again.get());
        assertEquals("HomeNet", shown.tvLocation.getText().toString());
        // once the screen is gone, its tab no longer follows the battery
        again.destroy();
        // A plain, non-sticky broadcast reaches only receivers still registered: after idle() the
        // first screen's tab reads 40% while the destroyed one keeps 73%.
        app.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 40));
        idle();
        assertEquals("40%", tools.tvBattery.getText().toString());
        assertEquals("73%", shown.tvBattery.getText().toString());
    }

    /** Drags a wheel as a finger does until the item at index, or the wheel's end, is in the middle. */
    private static void drag(WheelView wheel, int index) {
        // Each move shifts the finger 10 px; moving up (negative y) brings later items to the
        // centre and moving down earlier ones, so the sign follows which side of index the wheel
        // is on.
        float y = 0;
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, y, 0));
        // The loop stops on reaching index or after 600 moves; an index past the last item, such
        // as day 99 giving index 98, leaves the wheel at its end until the cap.
        for (int i = 0; i < 600 && wheel.getCurrentItem() != index; i++) {
            y += wheel.getCurrentItem() < index ? -10 : 10;
            wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 10, y, 0));
        }
        // The wheel tells its listener of the new item only on release, so this ACTION_UP is what
        // commits the choice.
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, y, 0));
    }

    /** Picks a date in the date dialog (day 99: the month's last) and confirms. */
    private static void pickDate(View field, int year, int month, int day) {
        field.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The index arithmetic expects the year wheel to start at 1980 and the month and day
        // wheels at 1.
        drag(dialog.findViewById(R.id.wheelView1), year - 1980);
        drag(dialog.findViewById(R.id.wheelView2), month - 1);
        drag(dialog.findViewById(R.id.wheelView3), day - 1);
        dialog.findViewById(R.id.iv_confirm).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void dateCalculatorCountsDaysBeforeAfterAndBetween() {
        HomeActivity home = home();
        ActivityCountDateBinding view = open(tools(home).ivCountDate, CountDateActivity.class).mDataBinding;
        // With no start date picked, checking only raises a toast.
        view.tvCheck.performClick();
        assertToast(R.string.please_select_start_date);

        // Day 99 lands on April's last day, 30.
        pickDate(view.tvStartDate, 2024, 4, 99);
        assertEquals("2024.4.30", view.tvStart.getText().toString());
        view.tvCheck.performClick();
        assertToast(R.string.please_enter_days);
        view.etDays.setText("10");
        view.tvCheck.performClick();
        // In the starting mode the result is that many days before the start: 30 April minus 10 is
        // 20 April.
        assertEquals("2024年4月20日", view.tvResult.getText().toString());

        // After ivTargetTime the same 10 days count forward: 30 April plus 10 is 10 May.
        view.ivTargetTime.performClick();
        view.etDays.setText("10");
        view.tvCheck.performClick();
        assertEquals("2024年5月10日", view.tvResult.getText().toString());

        // ivTargetCd switches to counting between two dates, which needs an end date first.
        view.ivTargetCd.performClick();
        view.tvCheck.performClick();
        assertToast(R.string.please_select_end_date);
        pickDate(view.tvEndDate, 2024, 2, 99);
        // The expected last day of February is computed from Year.now(), not from 2024.
        assertEquals("2024.2." + (Year.now().isLeap() ? 29 : 28), view.tvEnd.getText().toString());
        // Each wheel is dragged on from where the February pick left it.
        pickDate(view.tvEndDate, 2025, 5, 99);
        assertEquals("2025.5.31", view.tvEnd.getText().toString());
        view.tvCheck.performClick();
        // 30 April 2024 to 30 April 2025 is 365 days, as that span misses 29 February 2024, and 31
        // more to 31 May gives 396.
        assertEquals("396" + home.getString(R.string.days), view.tvResult.getText().toString());
    }

    private static int colour(View view) {
        // Throws ClassCastException if the background is anything but a plain ColorDrawable.
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    @Test
    public void screenTestStepsThroughFourColoursThenAsksToTestAgain() {
        ActivityTestScreenBinding view = open(tools(home()).ivTestScreen, TestScreenActivity.class).mDataBinding;
        // nextImage starts the test; each round then begins on black with the controls hidden.
        view.nextImage.performClick();
        // Two rounds: answering ivEnsure starts another round back on black, while ivCancel leaves
        // the controls visible and the colour area disabled.
        for (int answer : new int[]{R.id.ivEnsure, R.id.ivCancel}) {
            assertEquals(View.GONE, view.testControl.getVisibility());
            assertEquals(Color.BLACK, colour(view.testRoot));
            for (int colour : new int[]{0xFF87D56B, 0xFF2552FD, 0xFFDF5757, 0xFF626262}) {
                view.testRoot.performClick();
                assertEquals(colour, colour(view.testRoot));
            }
            // A fifth tap, after the four colours, opens the dialog that ends the round.
            view.testRoot.performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            dialog.findViewById(answer).performClick();
            assertFalse(dialog.isShowing());
        }
        assertEquals(View.VISIBLE, view.testControl.getVisibility());
        assertFalse(view.testRoot.isEnabled());
    }

    @Test
    public void touchTestClosesOnTap() {
        TestTouchActivity touch = open(tools(home()).ivTestTouch, TestTouchActivity.class);
        touch.mDataBinding.touchImage.performClick();
        assertTrue(touch.isFinishing());
    }

    @Test
    public void settingsOpenFromHomeAndCloseOnBack() {
        SettingActivity setting = open(home().mDataBinding.ivSetting, SettingActivity.class);
        setting.mDataBinding.ivBack.performClick();
        assertTrue(setting.isFinishing());
    }
}
