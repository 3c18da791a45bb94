/**
 * Base for the animated algorithms: subclasses implement run and call these helpers, which forward
 * to the Field given by setParent and to its applet's display components, so setParent must be
 * called first.
 */
abstract class Sort {
    Field fd;
    void setParent(Field fd){ this.fd=fd; }
    protected void pause(){
        fd.pause();
    }
    abstract void run(Node[] node);
    /* highlights source line nStep, then waits for a step or a speed-based delay */
    protected void idol(int nStep){
        fd.applet.sa.focus(nStep);
        // In step mode fd.tomare handles the wait; otherwise the sleep is 1000/speed ms, so a
        // speed of 4 gives 250 ms.
        if (SearchApplet.isStep) fd.tomare();
        else try {Thread.sleep(1000/SearchApplet.speed);} catch(InterruptedException e){}
    }
    protected void print(int nLeft, int nRight, int nMiddle){
        fd.applet.sv.print(nLeft, nRight, nMiddle);
    }
    protected void print(int n, int searchnum, int left, int right, int middle, int i){
        fd.applet.sv.print(n, searchnum, left, right, middle, i);
    }
    protected void print(int n, int searchnum, int left, int right, int middle){
        fd.applet.sv.print(n, searchnum, left, right, middle);
    }
    protected void end(){
        fd.thread=null;
        fd.applet.cp.ableGUI();
    }
}
