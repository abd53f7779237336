package compass;

/**
 * What a tap does before opening a screen: AD an interstitial first, PR the paywall first, DE the
 * screen at once (premium users always get DE).
 */
public enum AdKind {
    AD,
    PR,
    DE
}
