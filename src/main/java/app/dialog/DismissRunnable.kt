/*
 * Closes the given payment passcode dialog when run, so its dismissal can be posted with a delay.
 */
package app.dialog

class DismissRunnable(
    private val dialog: PayPasscodeDialog
) : Runnable {

    override fun run() {
        dialog.dismiss()
    }
}
