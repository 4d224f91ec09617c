/*
 * Robolectric tests for ResourcesCompat's permission check and colour lookups, and for how
 * MotionSpec reads animator timings. They cover the three permission results, show that a colour
 * state list comes from the cache until the configuration changes, and check that common
 * interpolators map to shared constants while the other timing fields are copied as set. Spec
 * equality is pinned to MotionTiming's comparison of interpolators by class.
 */
package app.compat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.res.ColorStateList;
import android.os.Process;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import com.zaltetro.hanumanchalisa.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

import app.motion.MotionConstants;
import app.motion.MotionSpec;
import app.motion.MotionTiming;

@RunWith(RobolectricTestRunner.class)
public class CompatAndMotionTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void checkPermissionTellsGrantedDeniedAndAppOpDenied() {
        // Before any grant the check gives -1, and after the grant it gives 0.
        assertEquals(-1, ResourcesCompat.checkPermission(app, Manifest.permission.CAMERA));
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        assertEquals(0, ResourcesCompat.checkPermission(app, Manifest.permission.CAMERA));
        AppOpsManager appOps = app.getSystemService(AppOpsManager.class);
        // With the permission granted but its app-op set to ignored, the check gives -2, which
        // tells an app-op refusal apart from a plain denial.
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_CAMERA, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_IGNORED);
        assertEquals(-2, ResourcesCompat.checkPermission(app, Manifest.permission.CAMERA));
    }

    @Test
    public void colorsAndCachedColorStateLists() {
        // 0xff000000 is a negative int, and both sides widen to the same long, so the comparison
        // holds.
        assertEquals(0xff000000, ResourcesCompat.getColor(app, android.R.color.black));

        int selector = R.color.abc_primary_text_material_dark;
        ColorStateList first = ResourcesCompat.getColorStateList(app, selector);
        assertNotNull(first);
        // The same resources, theme and id hit the cache and return the identical instance.
        assertSame(first, ResourcesCompat.getColorStateList(app, selector));
        // The cache kept a copy of the configuration, so this in-place change makes the live one
        // differ and the next call returns a new list.
        app.getResources().getConfiguration().fontScale = 1.5f;
        assertNotSame(first, ResourcesCompat.getColorStateList(app, selector));

        // A plain colour rather than a selector still comes back as a list whose default colour is
        // that colour.
        ColorStateList plain = ResourcesCompat.getColorStateList(app, android.R.color.white);
        assertEquals(0xffffffff, plain.getDefaultColor());
    }

    @Test
    public void motionSpecReadsTimingsFromAnimators() {
        MotionSpec spec = MotionSpec.createFromResource(app, android.R.animator.fade_in);
        assertNotNull(spec);
        // Timings are keyed by property name, here alpha.
        MotionTiming alpha = (MotionTiming) spec.timings.get("alpha");
        assertEquals(400, alpha.duration);
        assertEquals(spec, MotionSpec.createFromResource(app, android.R.animator.fade_in));
        // A resource from the anim folder gives null rather than a spec.
        assertNull(MotionSpec.createFromResource(app, R.anim.bounce));

        // plain keeps ValueAnimator's default interpolator, which the spec replaces with the
        // shared fastOutSlowIn constant.
        ObjectAnimator plain = ObjectAnimator.ofFloat(null, "x", 0f, 1f);
        ObjectAnimator accelerate = ObjectAnimator.ofFloat(null, "y", 0f, 1f);
        accelerate.setInterpolator(new AccelerateInterpolator());
        accelerate.setStartDelay(50);
        accelerate.setDuration(300);
        accelerate.setRepeatCount(2);
        accelerate.setRepeatMode(ValueAnimator.REVERSE);
        ObjectAnimator decelerate = ObjectAnimator.ofFloat(null, "z", 0f, 1f);
        decelerate.setInterpolator(new DecelerateInterpolator());
        ObjectAnimator linear = ObjectAnimator.ofFloat(null, "alpha", 0f, 1f);
        linear.setInterpolator(new LinearInterpolator());
        MotionSpec made = MotionSpec.createFromAnimators(new ArrayList(Arrays.asList(plain, accelerate, decelerate, linear)));
        assertSame(MotionConstants.fastOutSlowInInterpolator, ((MotionTiming) made.timings.get("x")).interpolator);
        MotionTiming y = (MotionTiming) made.timings.get("y");
        // Accelerate and decelerate instances are swapped for shared constants, so assertSame
        // holds, and delay, duration, repeat count and mode come through as set.
        assertSame(MotionConstants.accelerateInterpolator, y.interpolator);
        assertEquals(50, y.delay);
        assertEquals(300, y.duration);
        assertEquals(2, y.repeatCount);
        assertEquals(ValueAnimator.REVERSE, y.repeatMode);
        assertSame(MotionConstants.decelerateInterpolator, ((MotionTiming) made.timings.get("z")).interpolator);
        // Any other interpolator is kept, so only its class is checked here, not its identity.
        assertEquals(LinearInterpolator.class, ((MotionTiming) made.timings.get("alpha")).interpolator.getClass());

        // Equality rests on the timings alone: other values compare equal, another interpolator does not.
        ObjectAnimator other = ObjectAnimator.ofFloat(null, "alpha", 0.5f, 0.7f);
        other.setInterpolator(new LinearInterpolator());
        MotionSpec linearOnly = MotionSpec.createFromAnimators(new ArrayList(Arrays.asList(linear)));
        // The values 0.5 to 0.7 differ from 0 to 1, but the timings match, so the two specs are
        // equal.
        assertEquals(linearOnly, MotionSpec.createFromAnimators(new ArrayList(Arrays.asList(other))));
        // Changing only the interpolator's class is enough to break equality.
        other.setInterpolator(new AccelerateDecelerateInterpolator());
        assertNotEquals(linearOnly, MotionSpec.createFromAnimators(new ArrayList(Arrays.asList(other))));
    }
}
