/*
 * Runs under Robolectric to load the app, then checks its icon and banner and uses reflection over
 * the drawable and raw id classes to check that every id maps back to its own type and name and
 * that its content loads, comparing raw files byte for byte.
 */
package com.quabetec.bedroomdecorideas;

import static org.junit.Assert.*;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
* Checks the app's start, and that each id in R resolves to the resource of its name.
*/
@RunWith(RobolectricTestRunner.class)
public class RTest {
	@Test
	public void applicationNamesIconAndBanner() {
		var info = RuntimeEnvironment.getApplication().getApplicationInfo();
		assertEquals(R.drawable.icon, info.icon);
		assertEquals(R.drawable.banner, info.banner);
	}
	
	@Test
	public void everyIdResolvesToItsResource() throws Exception {
		var resources = RuntimeEnvironment.getApplication().getResources();
		for (Class<?> type : new Class<?>[] {R.drawable.class, R.raw.class}) {
			for (Field field : type.getFields()) {
				// Passing null as the receiver works because these id fields are static.
				int id = field.getInt(null);
				String name = field.getName();
				assertEquals(type.getSimpleName(), resources.getResourceTypeName(id));
				assertEquals(name, resources.getResourceEntryName(id));
				if (type == R.drawable.class) {
					assertNotNull(name, resources.getDrawable(id, null));
				} else {
					// The relative path resolves against the working directory, and a file matches
					// when its name is the field name plus a dot and an extension.
					File[] files = new File("src/main/res/raw").listFiles((dir, file) -> file.startsWith(name + "."));
					assertArrayEquals(name, Files.readAllBytes(files[0].toPath()), resources.openRawResource(id).readAllBytes());
				}
			}
		}
	}
}
