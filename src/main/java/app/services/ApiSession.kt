/*
 * Declares ApiSession as a subclass of OooO_2 that adds no members of its own.
 */
package app.services

import di.OooO_2

class ApiSession : OooO_2()
