package r4;

import t4.a_2;

public interface c_2 extends u4.f_2 {
    void c(a_2 jcAudio);

    void g(a_2 jcAudio);

    void k(a_2 jcAudio);

    void p(a_2 jcAudio);
}
