/*
 * Canvas showing a row of Node values under variable-name labels, redrawn on each print call.
 * setup builds the node array, and its length later decides which labels paint draws. Each print
 * overload writes its arguments into the leading nodes' n values in order and repaints. Painting
 * goes through an offscreen image, so the visible canvas is replaced in a single drawImage call.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;

class ShowValue extends Canvas {
    private Node[] node;
    private Font font;
    private Image offImage;
    private Graphics offG;
    ShowValue(){
        resize(size().width,50);
        setup(5);
    }
    void setup(int j){
            node= new Node[j];  /*生成*/
            for(int i=0;i<j;i++){
                // The first constructor argument grows by 80 per index, so setup(5) gives 30, 110,
                // 190, 270 and 350.
                node[i]=new Node((30+80*i), 20 ,0);
            }
            repaint();
    }
    void print(int nLeft, int nRight, int nMiddle){
        node[0].n=nLeft;
        node[1].n=nRight;
        node[2].n=nMiddle;
        repaint();
    }

    void print(int n, int searchnum, int left, int right, int middle, int i){
        node[0].n=n;
        node[1].n=searchnum;
        node[2].n=left;
        node[3].n=right;
        node[4].n=middle;
        node[5].n=i;
        repaint();
    }

    void print(int n, int searchnum, int left, int right, int middle){
        node[0].n=n;
        node[1].n=searchnum;
        node[2].n=left;
        node[3].n=right;
        node[4].n=middle;
        repaint();
    }

    @Override
    public void update(Graphics g) {
        paint(g);
    }
    @Override
    public void paint(Graphics g){
        Dimension d= size();
          /*バッファ画像を生成*/
        if(offImage==null){
            offImage=createImage(d.width,d.height);
            offG=offImage.getGraphics();
            offG.setFont(font);
        }
        /*背景を描く*/
        offG.setColor(new Color(200, 190, 100));
        offG.fillRect(0,0,d.width,d.height);
        /*文字列を描く*/
        offG.setColor(Color.black);
        offG.drawString("\ubcc0\uc218\uac12",10,17);
            /*変数名を描く*/
        if(node.length==3) {
            offG.drawString("n", 20, 37);
            offG.drawString("searchnum", 60, 37);
            offG.drawString("i", 150, 37);
        }
        if(node.length==5){
            offG.drawString("n", 20, 37);
            offG.drawString("searchnum", 60, 37);
            offG.drawString("left", 150, 37);
            offG.drawString("right", 235, 37);
            offG.drawString("middle", 310, 37);
        }
        if(node.length==6){
            offG.drawString("min",170,37);
            offG.drawString("min_id",225, 37);
        }
        for (int i=0;i<node.length;i++) node[i].paint(offG);
        /*イメージをブラウン画面に貼り付ける*/
        g.drawImage(offImage,0,0,this);
    }
}
