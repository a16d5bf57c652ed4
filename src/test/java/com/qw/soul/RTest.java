/*
 * Checks through reflection that every field of the generated R.string names a resource entry of
 * the same name with non-empty text, and that the camera permission text is Camera.
 */
package com.qw.soul;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {

    @Test
    public void everyPermissionStringIsTheAppsOwn() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        for (Field field : R.string.class.getFields()) {
            // The fields are static, so getInt reads them with a null target.
            int id = field.getInt(null);
            assertEquals(field.getName(), context.getResources().getResourceEntryName(id));
            assertFalse(context.getString(id).isEmpty());
        }
        assertEquals("Camera", context.getString(R.string.permission_camera));
    }
}
