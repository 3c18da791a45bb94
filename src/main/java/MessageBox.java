import java.awt.Event;
import java.awt.Frame;
import java.awt.TextArea;

/**
 * A window of its own that lists the messages of the runs, one a line.
 */
class MessageBox extends Frame {
    TextArea ta;
    MessageBox(){
        super("Message");
        ta = new TextArea(10, 40);
        ta.setEditable(false);
        add("Center", ta);
        reshape(800, 0, 320, 200);
    }
    /* appends s and puts the window on screen */
    void println(String s){
        ta.append(s + "\n");
        if(!isShowing()) show();
    }
    /* the close box only hides the window; the next message shows it again */
    public boolean handleEvent(Event ev){
        if(ev.id==Event.WINDOW_DESTROY){
            hide();
            return true;
        }
        return super.handleEvent(ev);
    }
}
