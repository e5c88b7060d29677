/*
 * Holds one sample: coordinate x, value y and its error e.
 */
package gaia.cu1.tools.dmutils.spec.util.test;

class Data{
    double x;
    double y;
    double e;
    public Data(double x, double y, double e){
        this.x = x;
        this.y = y;
        this.e = e;
    }
}
