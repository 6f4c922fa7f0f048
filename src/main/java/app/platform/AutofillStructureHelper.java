/*
 * Forwards a parent AutofillId and a virtual child id to ViewStructure.setAutofillId, so a virtual
 * child node gets its autofill id.
 */
package app.platform;

/** Вызывает {@code ViewStructure.setAutofillId}. */
public final class AutofillStructureHelper {
    public static void setAutofillIdOf(android.view.ViewStructure structure,
                                       android.view.autofill.AutofillId id, int virtualChildId) {
        structure.setAutofillId(id, virtualChildId);
    }
}
