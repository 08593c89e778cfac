/*
 * Checks that every resource pinned in src/main/res/values/public.xml still has the same id in two
 * places: the generated R nested class for its type, and a runtime lookup by name under the
 * application id. The Robolectric runner supplies the Resources used for the runtime lookup.
 */
package com.application.primoapplication;

import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.io.File;

import javax.xml.parsers.DocumentBuilderFactory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ResourcePinsTest {

    @Test
    public void everyPinnedResourceKeepsItsRJavaId() throws Exception {
        NodeList pins = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new File("src/main/res/values/public.xml")).getElementsByTagName("public");
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        // Without this check, an empty or renamed file would let the loop pass without testing any
        // pin.
        assertTrue(pins.getLength() > 0);
        for (int i = 0; i < pins.getLength(); i++) {
            Element pin = (Element) pins.item(i);
            String type = pin.getAttribute("type");
            String name = pin.getAttribute("name");
            // Integer.decode accepts the hex form with a 0x prefix as well as plain decimal.
            int id = Integer.decode(pin.getAttribute("id"));
            Class<?> rType = Class.forName(R.class.getName() + "$" + type);
            // R fields use underscores where resource names use dots, so "a.b" is read as field
            // a_b. getInt(null) reads the static field.
            assertEquals(type + "/" + name, rType.getField(name.replace('.', '_')).getInt(null), id);
            assertEquals(type + "/" + name, id,
                    resources.getIdentifier(name, type, BuildConfig.APPLICATION_ID));
        }
    }
}
