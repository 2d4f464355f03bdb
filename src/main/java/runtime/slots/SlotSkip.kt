package runtime.slots

import androidx.compose.runtime.i_2
import androidx.compose.runtime.k6

// Закрывает группы, пока index не окажется внутри текущей родительской группы.
fun skipToGroup(slots: k6, applier: i_2, index: Int) {
    while (true) {
        val v = slots.v
        // Stops when index lies strictly between v and u, or when v and index are both 0.
        if ((index > v && index < slots.u) || (v == 0 && index == 0)) return
        slots.N()
        if (slots.x(slots.v)) applier.h()
        slots.j()
    }
}
