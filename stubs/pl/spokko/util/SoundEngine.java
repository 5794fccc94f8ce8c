/** Stand-in for the speaker (pl.spokko.util): keeps the effects played. */
package pl.spokko.util;

import java.util.ArrayList;

public class SoundEngine {

	public static final ArrayList<Integer>	played	= new ArrayList<Integer>();

	public static void playEffect(int id) {
		played.add(id);
	}
}
