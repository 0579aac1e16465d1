/*
 * An abstract layer over the shared array storage that adds no members.
 */
package com.valritor.letters;

abstract class bb_collections_ICollection8 extends bb_collections_ICollection{
}
