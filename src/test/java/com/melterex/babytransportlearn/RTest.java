/*
 * Checks under Robolectric that the generated resource class agrees with the app's packaged
 * resources, and that selected layouts inflate with their expected child views. The first test
 * walks every nested type of R by reflection; the second is driven by a table of layouts and ids.
 */
package com.melterex.babytransportlearn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    @Test
    public void everyIdNamesItsResource() throws Exception {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        // getClasses returns the public nested types such as R.string or R.id, and each simple
        // name must equal the resource type name Android reports for its ids.
        for (Class<?> type : R.class.getClasses()) {
            for (Field field : type.getFields()) {
                // The id fields are static, so the reflective read passes null as the receiver.
                int id = field.getInt(null);
                // The field name is the failure message, so a mismatch names the offending
                // resource.
                assertEquals(field.getName(), type.getSimpleName(), res.getResourceTypeName(id));
                assertEquals(field.getName(), res.getResourceEntryName(id));
                if (type == R.string.class) {
                    // Only string resources are also checked for non-empty text.
                    assertFalse(field.getName(), res.getString(id).isEmpty());
                }
            }
        }
    }

    @Test
    public void layoutsHoldTheirViews() {
        // In each row, element 0 is a layout and every later element is an id that must be found
        // inside it.
        int[][] layouts = {
            {R.layout.tb_munion_aditem, R.id.ad_image},
            {R.layout.tb_munion_adview, R.id.promoter_frame, R.id.progress_frame, R.id.status_msg, R.id.loading},
            {R.layout.umeng_common_download_notification, R.id.umeng_common_icon_view,
                R.id.umeng_common_notification_controller, R.id.umeng_common_rich_notification_continue,
                R.id.umeng_common_rich_notification_cancel, R.id.umeng_common_notification,
                R.id.umeng_common_title, R.id.umeng_common_progress_text, R.id.umeng_common_progress_bar},
            {R.layout.umeng_update_dialog, R.id.umeng_update_frame, R.id.umeng_update_wifi_indicator,
                R.id.umeng_update_id_close, R.id.umeng_update_content, R.id.umeng_update_id_check,
                R.id.umeng_update_id_ok, R.id.umeng_update_id_cancel, R.id.umeng_update_id_ignore},
        };
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        for (int[] layout : layouts) {
            // With a null parent the layout's own top view is returned, and findViewById searches
            // it and all its descendants.
            View root = inflater.inflate(layout[0], null);
            for (int i = 1; i < layout.length; i++) {
                assertNotNull(root.findViewById(layout[i]));
            }
        }
    }
}
