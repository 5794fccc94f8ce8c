/** Stand-in for the ad service: only a shown flag. */
package calneza.pdecxv.link.ageeuu.engine;

public class AdvertsEngine {

	public static boolean	shown;

	public static void showAd() {
		shown = true;
	}

	public static void hideAd() {
		shown = false;
	}
}
