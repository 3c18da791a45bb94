/*
 * Holds the row of nodes that Field paints and passes to each sort through nodeList. It fills the
 * row either with random ascending values or with caller-given numbers.
 */
import java.awt.Graphics;

/*******************************************************************************
 * Node Array
 *******************************************************************************/

class NodeArray {
	static final int defaultX = 40;
	static final int defaultY = 30;
	private Node[] node;
	private int itemNumber;

	NodeArray(int argNumber) {
		init(argNumber);
	}

	void init(int arg) {
		itemNumber = arg;
		int w = 0;
		int pre = 0;

		node = new Node[itemNumber];
		for (int i = 0; i < itemNumber; i++) {
			// pre stores a pre value and uses for generate new item value. 
			w = pre + 1 + (int) (Math.random() * 10);
			node[i] = new Node(defaultX + 30 * i + i, defaultY + 100, w);
			pre = w;
		}
	}

	/**
	 * num must have at least arg entries; nodes are spaced 26 pixels apart here, against 31 in the
	 * random layout.
	 */
	void init(int arg, int [] num) {
		itemNumber = arg;
		node = new Node[itemNumber];
		for (int i = 0; i < itemNumber; i++) {
			node[i] = new Node(defaultX + Node.defaultW * i + i, defaultY + 100, num[i]);
		}
	}


	/**
	 * Clears only the selected and decided flags; the pointer and base flags stay as they are.
	 */
	void reset() {
		for (int i = 0; i < itemNumber; i++) {
			node[i].selected = false;
			node[i].decided = false;
		}
	}


	Node[] nodeList() {
		return (node);
	}

	void paint(Graphics g) {
		for (int i = 0; i < itemNumber; i++) {
			node[i].paint(g);
		}
	}

	int curr_index = 0;
}
