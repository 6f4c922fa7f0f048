/*
 * A Dialog subclass that only subclasses can construct; it passes a null context.
 */
package app.friends.ui

import android.app.Dialog

class BaseDialog protected constructor() : Dialog(null)
