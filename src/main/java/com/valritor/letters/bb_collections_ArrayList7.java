package com.valritor.letters;

// Base of IntArrayList, which works on the storage directly.
class bb_collections_ArrayList7 extends bb_collections_IList7{
}
