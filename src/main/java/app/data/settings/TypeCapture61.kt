/*
 * Declares a final subclass of Oooo0_2 that adds no members; constructing it only runs Oooo0_2's
 * no-argument constructor.
 */
package app.data.settings

import org.kodein.type.Oooo0_2

class TypeCapture61: Oooo0_2() {}
