/*
 * Robolectric tests that check each generated resource id against the packaged resources, and that
 * the manifest sets the app icon and banner and both declares and requests a signature-protected
 * C2D_MESSAGE permission.
 */
package com.pellafen.fifthharmonypianogame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.content.res.Resources;
import java.lang.reflect.Field;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void everyIdNamesItsPackagedResource() throws Exception {
        Resources res = app.getResources();
        // Each nested R class, such as drawable, holds static int ids, so getInt(null) reads them
        // without an instance.
        for (Class<?> type : R.class.getClasses()) {
            for (Field field : type.getFields()) {
                int id = field.getInt(null);
                // The resolved type must match the nested class, so R.drawable.icon must report
                // "drawable".
                assertEquals(type.getSimpleName(), res.getResourceTypeName(id));
                assertEquals(field.getName(), res.getResourceEntryName(id));
                // Opening throws, and fails the test, if the id cannot be read as a raw stream.
                res.openRawResource(id).close();
            }
        }
    }

    @Test
    public void manifestDeclaresAndRequestsC2dMessage() throws Exception {
        ApplicationInfo info = app.getApplicationInfo();
        assertEquals(R.drawable.icon, info.icon);
        assertEquals(R.drawable.banner, info.banner);
        PackageManager pm = app.getPackageManager();
        PermissionInfo permission = pm.getPermissionInfo(Manifest.permission.C2D_MESSAGE, 0);
        // Signature protection limits holders to apps signed with the same certificate.
        assertEquals(PermissionInfo.PROTECTION_SIGNATURE, permission.getProtection());
        String[] requested = pm.getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
        assertTrue(Arrays.asList(requested).contains(Manifest.permission.C2D_MESSAGE));
    }
}
