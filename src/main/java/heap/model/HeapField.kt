package heap.model

import heap.reader.HeapStringReader

/** One field of a class instance: the class that declares it, its name and its value. */
class HeapField(val declaringClassName: String, val name: String, val value: HeapStringReader?)
