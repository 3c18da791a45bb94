/*
 * One cell of the animation: a rectangle that holds the value n plus flags the sorts and searches
 * set to decide how it is drawn. paint draws a raised outline. When left, right or middle is set,
 * it adds a labelled arrow below the cell. It then fills the cell with a colour chosen from the
 * flags and writes the value in black. Each node gets a random pale colour when created. In bar
 * mode, the cell is drawn as a bar n pixels tall that rises from y.
 */
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;

/*******************************************************************************
 * Node
 *******************************************************************************/

class Node extends Rectangle {
    int number;
	static final Color normalColor = Color.white;
	static final Color selectedColor = Color.green;
	static final Color baseColor = Color.blue;
    static final Color decidedColor = Color.yellow;
	static final int defaultW = 25;
	static final int defaultH = 20;
	boolean selected = false;
	boolean decided = false;
    boolean base = false;
	boolean left;
    boolean right;
    boolean middle;
    boolean high;
    boolean pivot;
	int n;
	boolean bar = false;

	Color color;

	/**
	 * Sets the given width rather than defaultW, and keeps flag in number.
	 */
	Node(int argX, int argY, int w, int num, int flag) {
		n = num;
		width = w;
		number = flag;

		reshape(argX, argY, w, defaultH);
		// Each channel falls between 200 and 253, since (int)(54*random) yields 0 to 53, so the
		// black value text stays readable.
		int	red = 200 + (int) (54 * Math.random());
		int green = 200 + (int) (54 * Math.random());
		int blue = 200 + (int) (54 * Math.random());

		color = new Color(red, green, blue);
        bar = false;
	}

    Node(int argX, int argY, int num ) {
		n = num;
        reshape(argX, argY, defaultW, defaultH);
		int	red = 200 + (int) (54 * Math.random());
		int green = 200 + (int) (54 * Math.random());
		int blue = 200 + (int) (54 * Math.random());

		color = new Color(red, green, blue);
	}

	void paint(Graphics g) {
		if (bar)
			g.draw3DRect(x - 1, y - n - 1, width + 1, n + 1, true);
		else
			g.draw3DRect(x - 1, y - 1, width + 1, height + 1, true);
        // At most one arrow is drawn, with left taking priority. When s equals e in the binary
        // search, only "left" appears.
        if(left) {
			g.drawLine(x + width/2, y + height, x + width/2, y + height + 10); 
			g.drawLine(x + width/2, y + height, x + width/2 - 5, y + height + 5); 
			g.drawLine(x + width/2, y + height, x + width/2 + 5, y + height + 5); 
			g.drawString("left",x + 8, y + height + 30);
			g.setColor(selectedColor);
		}
        else if(right) {
			g.drawLine(x + width/2, y + height, x + width/2, y + height + 10); 
			g.drawLine(x + width/2, y + height, x + width/2 - 5, y + height + 5); 
			g.drawLine(x + width/2, y + height, x + width/2 + 5, y + height + 5); 
			g.drawString("right", x + 8, y + height + 30);
			g.setColor(baseColor);
		}
        else if(middle) {
			g.drawLine(x + width/2, y + height, x + width/2, y + height + 10); 
			g.drawLine(x + width/2, y + height, x + width/2 - 5, y + height + 5); 
			g.drawLine(x + width/2, y + height, x + width/2 + 5, y + height + 5); 
			g.drawString("middle", x + 8, y + height + 30);
			g.setColor(decidedColor);
		}

		// The fill colour follows a fixed priority: selected, then base, then decided, then the
		// node's own colour.
		if (selected)
			g.setColor(selectedColor);
        else if (base)
            g.setColor(baseColor);
        else if (decided)
            g.setColor(decidedColor);
		else
			g.setColor(color);

		if (bar)
			g.fill3DRect(x, y - n, width, n, true);
		else
			g.fill3DRect(x, y, width, height, true);

		g.setColor(Color.black);
		// Single digits start at x+8 and longer values at x+3, so two-digit numbers stay centred
		// in the 25-pixel cell.
		if(n<10)
		g.drawString(n + "", x + 8, y + height - 3);
		else
		g.drawString(n + "", x + 3, y + height - 3);
	}

	void set_bar(boolean flag) {
		bar = flag;
	}
}
