/*
 * A canvas that paints the node array and runs the chosen animation on a separate thread. run
 * loads the Sort subclass named by applet.mode and hands it the current nodes; the sort calls
 * pause back through this object, which repaints and then sleeps. sort, stopThread, next, reload
 * and loadnum start, suspend, resume or replace that single thread, and record its state in
 * applet.isStop and isStep. Each frame is drawn into an offscreen image and then copied to the
 * screen in one step.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;

/*******************************************************************************
 * Frame Field
 *******************************************************************************/

class Field extends Canvas implements Runnable {
	SearchApplet applet;
	NodeArray nodeArray;
	Thread thread;

	private ThreadGroup threadG;
	private Font font;
	private Image offImage;
	private Graphics offG;

	Field(SearchApplet sortapplet) {

		applet = sortapplet;
		nodeArray = new NodeArray(applet.itemNumber);
		// New animation threads join the thread group of whoever constructed this field.
		threadG = Thread.currentThread().getThreadGroup();
	}

	public void run() {
		Sort sort;
		try {
			// mode must name a Sort subclass in this package; an exception ends the run, and its
			// message shows in the message box.
			sort = (Sort) Class.forName(applet.mode).newInstance();
			sort.setParent(this);
			sort.run(nodeArray.nodeList());
		} catch (Exception e) {
			applet.cp.mb.println(e.toString());
			thread = null;
			applet.cp.ableGUI();
		}
	}

	/**
	 * Returns without drawing once thread has been cleared by stop, reload or loadnum. Otherwise
	 * it sleeps 1000/speed ms, so a speed of 20 gives 50 ms per frame.
	 */
	void pause() {
		if (thread == null){
		return;
		}
		else{
		repaint();
		try {
			Thread.sleep(1000 / applet.speed);
		} catch (InterruptedException e) {
		}
		}
	}

	// double buffering
	public void update(Graphics g) {
		
		// Skipping the default background clear avoids flicker, because paint covers the whole
		// area itself.
		paint(g);
	}

	public void paint(Graphics g) {
		Dimension dim = size();

		// The offscreen image is created once, at the size the canvas has on its first paint.
		if (offImage == null) {
			offImage = createImage(dim.width, dim.height);
			offG = offImage.getGraphics();
			offG.setFont(font);
		}

		//background color
		offG.setColor(new Color(255, 250, 150));
		offG.fillRect(0, 0, dim.width, dim.height);
		offG.setColor(Color.black);
		nodeArray.paint(offG);
		for(int k=0 ; k<applet.itemNumber ; k++) {
			// Index labels sit at 31k+45, under the random layout's nodes at 40+31k. For example,
			// k = 2 puts its label at 107, below the box that starts at 102.
			offG.drawString((k+""), (30*k+k+45), 125);
		}
		g.drawImage(offImage, 0, 0, this);
	}

	void sort() {
		
		// When isStop is set and a thread exists, that suspended thread is resumed instead of a
		// new one being started.
		if (applet.isStop && thread != null) {
			applet.isStop = false;
			// resume
			if( thread != null)				
				thread.resume();
			applet.cp.mb.println("Sort thread runs again.");
		} else {
			applet.isStop = false;
			// A live thread that is not marked stopped is left alone and reported.
			if ((thread != null) && thread.isAlive()) {
				applet.cp.mb.println(" Sort thread is already running!");
				return;
			}
			repaint();
			thread = new Thread(threadG, this);
			thread.start();
		}
	}

	void stopThread() {
		if ((thread == null) || applet.isStop) {
			applet.cp.mb.println("Sort thread has already stopped.");
			return;
		}
		applet.isStop = true;
		applet.cp.mb.println("Sort thread is stop.");
		thread.suspend();
	}

	void reload() {
		if (thread != null) {
			thread.stop();
			thread = null;
		}
		if (applet.isStop && !applet.isStep) {
			applet.isStop = false;
		}
		nodeArray.init(applet.itemNumber);
		repaint();
	}

	void loadnum(int [] num){
		if (thread != null) {
			thread.stop();
			thread = null;
		}
		if (applet.isStop && !applet.isStep) {
			applet.isStop = false;
		}
		nodeArray.init(applet.itemNumber,num);
		repaint();
		thread = new Thread(threadG, this);
		thread.start();
	}


	void reset() {
		nodeArray.reset();
		repaint();
	}

	/**
	 * Without a thread, the run starts through sort with isStop cleared, and isStop is then set
	 * again so that the next "다음" takes the resume path.
	 */
	void next(){
		if ( applet.isStep ){
			if ( thread != null){
				thread.resume();
				applet.cp.mb.println("Sort thread runs step by step.");
					}
			else{
			applet.isStop = false;
				sort();
				applet.isStop = true;
				}		
			}
		}
	
	void tomare() {
		thread.suspend();
		 
	}
	
	void stop() {
		if (thread != null) {
			thread.stop();
			thread = null;
		}
	}
}
