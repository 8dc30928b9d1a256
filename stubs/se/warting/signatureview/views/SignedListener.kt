/*
 * Stand-in for SignedListener of se.warting signature-view, in the version the signature screen
 * was written against (this package); the served versions moved it.
 */
package se.warting.signatureview.views

interface SignedListener {
    fun onStartSigning()
    fun onSigning()
    fun onSigned()
    fun onClear()
}
