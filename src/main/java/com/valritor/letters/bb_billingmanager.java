/*
 * Declares an empty package-private class with no members or behaviour.
 */
package com.valritor.letters;

class bb_billingmanager {
}
