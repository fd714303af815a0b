/*
 * Checks that the main screen's three entry points open their screens, and that the resource ids
 * pinned in the public*.xml value files match the generated R class. Each entry is tapped in turn
 * on one main screen, and the started intent is read back after the ad step releases it.
 */
package loan.emi.calculater;

import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import loan.emi.calculater.activity.EMIAllCalcActivity;
import loan.emi.calculater.activity.EMIAppSettingActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() {
        AppTestSupport.resetConfig();
    }

    @Test
    public void eachEntryOpensItsScreenAfterTheAdmobPath() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        int[] entries = {R.id.cv_start, R.id.cc, R.id.img_more_info};
        Class<?>[] screens = {EMILoantypeActivity.class, EMIAllCalcActivity.class, EMIAppSettingActivity.class};
        for (int i = 0; i < entries.length; i++) {
            main.findViewById(entries[i]).performClick();
            final Intent[] next = new Intent[1];
            // The lambda stores the intent because getNextStartedActivity removes it from the
            // queue, so the next tap starts from an empty queue.
            AppTestSupport.idleUntil(() -> (next[0] = shadowOf(main).getNextStartedActivity()) != null);
            assertEquals(screens[i].getName(), next[0].getComponent().getClassName());
        }
    }

    /** Every resource pinned in res/values/public*.xml has the id and name that R.java gives it. */
    @Test
    public void pinnedResourcesHaveTheIdsOfR() throws Exception {
        int checked = 0;
        // The path is relative to the working directory. If the folder is absent, listFiles
        // returns null and the loop throws.
        for (File file : new File("src/main/res/values").listFiles((dir, name) -> name.startsWith("public"))) {
            NodeList pins = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(file)
                    .getElementsByTagName("public");
            for (int i = 0; i < pins.getLength(); i++) {
                Element pin = (Element) pins.item(i);
                String type = pin.getAttribute("type");
                String name = pin.getAttribute("name");
                // Integer.decode accepts ids written in hex with a 0x prefix, which
                // Integer.parseInt would reject.
                int id = Integer.decode(pin.getAttribute("id"));
                // Reads the field by reflection on R's nested class for the type, e.g. R$string
                // for type string, and compares its value with the pinned id.
                assertEquals(type + "/" + name, id, Class.forName(R.class.getName() + "$" + type).getField(name).getInt(null));
                // The name the runtime resolves for the id must be package:type/name, so the
                // pinned id points at the resource it names.
                assertEquals(RuntimeEnvironment.getApplication().getPackageName() + ":" + type + "/" + name,
                        RuntimeEnvironment.getApplication().getResources().getResourceName(id));
                checked++;
            }
        }
        // Keeps the test from passing with nothing checked when no public*.xml file or public
        // element is found.
        assertTrue(checked > 10);
    }
}
