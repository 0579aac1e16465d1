/*
 * Empty abstract class with no members; it declares only its name.
 */
package com.valritor.letters;

abstract class bb_edrawalign_eDrawAlign{
}
