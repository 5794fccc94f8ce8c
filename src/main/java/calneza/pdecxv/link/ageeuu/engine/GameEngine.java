package calneza.pdecxv.link.ageeuu.engine;

/**
 * Taps of the round; level and score carry over.
 */
public class GameEngine {

	private static final GameEngine	engine	= new GameEngine();

	private int						red, blue, recent, score;
	private int						level	= 1;

	public static GameEngine getEngine() {
		return engine;
	}

	public void startRound() {
		red = blue = recent = 0;
	}

	public void redScore() {
		red++;
	}

	public void blueScore() {
		blue++;
	}

	public int compareScore() {
		return blue - red;
	}

	/**
	 * compareScore since the previous call.
	 */
	public int compareRecentScore() {
		int diff = compareScore() - recent;
		recent = compareScore();
		return diff;
	}

	public int getLevel() {
		return level;
	}

	/**
	 * Red's taps times the level; a round red won raises the level.
	 */
	public void calculateFinalScore() {
		score += red * level;
		if (compareScore() < 0) {
			level++;
		}
	}

	public int getScore() {
		return score;
	}

	public void restart() {
		level = 1;
		score = 0;
	}
}
