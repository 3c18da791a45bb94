/*
 * Loads the text of each algorithm once, from one URL each, into an array of lines, then paints
 * the selected text with the focused line highlighted. setData switches texts and clears the mark,
 * focus moves the mark, and both repaint.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.Vector;

/**
 * Shows the text of the selected algorithm, one line a step, and marks the line that Sort.idol
 * names.
 */
class ShowAlgorithm extends Canvas {
    /**
     * One array of lines per URL, in URL order; a URL that fails to read keeps only the lines read
     * before the error, possibly none.
     */
    String[][] text;
    int data = 0;
    /**
     * Index of the highlighted line; -1, or any index past the end of the text, highlights
     * nothing.
     */
    int line = -1;
    Font font = new Font("Monospaced", Font.PLAIN, 12);
    private Image offImage;
    private Graphics offG;
    /**
     * Reads each URL to its end as UTF-8, so text[i] matches url[i].
     */
    ShowAlgorithm(URL[] url){
        resize(260, 400);
        text = new String[url.length][];
        for(int i=0;i<url.length;i++){
            Vector<String> lines = new Vector<String>();
            try {
                BufferedReader in = new BufferedReader(new InputStreamReader(url[i].openStream(), "UTF-8"));
                String s;
                while((s=in.readLine())!=null) lines.addElement(s);
                in.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            text[i] = new String[lines.size()];
            lines.copyInto(text[i]);
        }
    }
    /* selects text i, with no line marked */
    void setData(int i){
        data = i;
        line = -1;
        repaint();
    }
    void focus(int n){
        line = n;
        repaint();
    }
    @Override
    public void update(Graphics g) {
        paint(g);
    }
    @Override
    public void paint(Graphics g){
        Dimension d= size();
        // The off-screen buffer is made once, at the size of the first paint.
        if(offImage==null){
            offImage=createImage(d.width,d.height);
            offG=offImage.getGraphics();
            offG.setFont(font);
        }
        offG.setColor(Color.white);
        offG.fillRect(0,0,d.width,d.height);
        for(int i=0;i<text[data].length;i++){
            if(i==line){
                offG.setColor(Node.decidedColor);
                offG.fillRect(0, 8+16*i, d.width, 16);
            }
            offG.setColor(Color.black);
            offG.drawString(text[data][i], 5, 20+16*i);
        }
        g.drawImage(offImage,0,0,this);
    }
}
