/*
 * Declares a class with no members.
 */
package com.valritor.letters;

class bb_scene_word{
}
