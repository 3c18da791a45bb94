import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Panel;
import java.net.URL;

import javax.swing.JFrame;

public class SearchApplet extends Applet {
	Field fd;
	ShowValue sv;
	ControlPanel cp;
    ShowAlgorithm sa;
    /**
     * Runs without a browser by calling init and start directly and placing the applet in a
     * window.
     */
    public static void main(String[] args) {

    	// run as a stand-alone application
        SearchApplet theApplet = new SearchApplet();
        theApplet.init();
        theApplet.start();

        JFrame window = new JFrame("Sample Applet and Application");
        window.setContentPane(theApplet);
        window.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        window.setSize(800, 600);
        window.setVisible(true);
    }
	public void init() {
		setLayout(new BorderLayout());

		fd = new Field(this);
        sv = new ShowValue();
        cp = new ControlPanel(this);
        sa = new ShowAlgorithm(getURL());
		Panel fieldPanel = new Panel();
		fieldPanel.setLayout(new BorderLayout());
		fieldPanel.add("Center", fd);
		fieldPanel.add("South", sv);
		Panel mainPanel = new Panel();
		mainPanel.setLayout(new BorderLayout(0, 0));
		mainPanel.add("Center", fieldPanel);
		mainPanel.add("South", cp);
        
        
		
        add("East", sa);
		add("Center", mainPanel);       
	}

	/**
	 * The texts are class-path resources, so the window started by main and an applet both find
	 * them.
	 */
	private URL[] getURL() {
		URL url[] = new URL[4];
		url[0] = getClass().getResource("BinarySearch.txt");
		url[1] = getClass().getResource("SeqSearch.txt");
		url[2] = getClass().getResource("Quicksort.txt");
		url[3] = getClass().getResource("Selectsort.txt");
		return url;
	}

	public void stop() {
		fd.stop();
	}

	/**
	 * These fields are static, so they are shared by every instance. speed starts at 10, twice the
	 * "5" that the speed choice shows at start, so pause sleeps 100 ms.
	 */
	static int itemNumber = 10;
	static int speed = 10;
	static String mode  = "Bubblesort"; 
	
	/**
	 * isStop is true while the worker is suspended or step mode is holding it.
	 */
	static boolean isStop = false;
	static boolean isStep = false;
    public int searchnum;

}
