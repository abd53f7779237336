package com.obraro.streetviewmap.interfaces;

/**
 * Four callbacks, button1 to button4, each taking one int argument named lat.
 */
public interface WebCamInterface {
    void button1(int lat);
    void button2(int lat);
    void button3(int lat);
    void button4(int lat);
}
