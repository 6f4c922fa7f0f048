package app.platform;

/** Помечает view как важный для автозаполнения: {@code View.setImportantForAutofill(IMPORTANT_FOR_AUTOFILL_YES)}. */
public final class ViewAutofillHelper {
    public static void markImportantForAutofill(android.view.View view) {
        // Needs API level 26 or later, where this View method exists.
        view.setImportantForAutofill(android.view.View.IMPORTANT_FOR_AUTOFILL_YES);
    }
}
