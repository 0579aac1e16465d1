/*
 * Empty class with no members; it declares only its name.
 */
package com.valritor.letters;

class bb_data2{
}
