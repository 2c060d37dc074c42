package u4;

import t4.a_2;

public interface f_2 {
    void d(a_2 jcAudio);

    void e(a_2 jcAudio);

    void l();

    void j(Exception e);
}
