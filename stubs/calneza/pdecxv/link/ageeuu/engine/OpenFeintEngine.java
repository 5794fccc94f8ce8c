/** Stand-in for the leaderboard service: keeps the scores published. */
package calneza.pdecxv.link.ageeuu.engine;

import java.util.ArrayList;

public class OpenFeintEngine {

	public static final ArrayList<Integer>	published	= new ArrayList<Integer>();

	public static void publishToLeaderboard(int score) {
		published.add(score);
	}
}
