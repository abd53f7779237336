package compass;

/**
 * Languages of the language screen: the constant's name is shown, code is the saved locale code.
 */
public enum LanguageItem {
    English("en"),
    Arabic("ar"),
    Chinese("zh"),
    French("fr"),
    German("de"),
    Hindi("hi"),
    Indonesian("in"),
    Italian("it"),
    Japanese("ja"),
    Korean("ko"),
    Portuguese("pt"),
    Russian("ru"),
    Spanish("es"),
    Turkish("tr"),
    Urdu("ur");

    public final String code;

    LanguageItem(String code) {
        this.code = code;
    }
}
