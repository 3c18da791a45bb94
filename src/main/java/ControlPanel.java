/*
 * Builds the control strip under the animation and turns its AWT action events into calls on the
 * applet and its Field. Picking an operation sets applet.mode, which is the Sort class that Field
 * loads. It also sets the ShowValue layout and the ShowAlgorithm text index. The speed and size
 * choices write the applet's static speed and itemNumber. The buttons start, suspend, step and
 * reload the Field thread, or parse typed numbers into a new node array. Input controls are
 * disabled while an animation is under way and re-enabled through ableGUI.
 */
import java.awt.Button;
import java.awt.CardLayout;
import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Event;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.util.StringTokenizer;

class ControlPanel extends Panel {
	private SearchApplet applet;
	private Choice sortKind, speed, number;
	private Button startB, nextB;
	TextField tx, input;
	private CardLayout cl;
	private Panel cardPanel, p20;
	MessageBox mb;
	Checkbox cb1, cb2, cb3;
	CheckboxGroup cbg;
	boolean display_weight_matrix;

	ControlPanel(SearchApplet sortapplet) {
        setBackground(Color.orange);
        
		applet = sortapplet;
		// Zero rows with five columns lets the grid grow as needed, so the order of the add calls
		// fixes the layout: labels in row one, the five inputs directly under them, then buttons,
		// then labels.
		setLayout(new GridLayout(0, 5));
		add(new Label("연산의 종류",Label.CENTER));
		add(new Label("수행속도",Label.CENTER));
        add(new Label("배열크기",Label.CENTER));
		add(new Label("탐색할숫자",Label.CENTER));
        add(new Label("직접입력",Label.CENTER));

		speed = new Choice();
		number = new Choice();
		sortKind = new Choice();
		sortKind.addItem("이진탐색");
		sortKind.addItem("삭제");
		sortKind.addItem("이중해싱");
		sortKind.addItem("선택정렬");
		// Speed choices 1 to 10. Selecting "5" here fires no action, so applet.speed starts at the
		// matching 10.
		for (int speedStep = 1; speedStep <= 10; speedStep++) {
			speed.addItem(Integer.toString(speedStep));
		}
		speed.select("5");
		// Sizes run from 3 to 16, and "10" matches the starting static itemNumber of 10.
		for (int value = 3; value < 17; value++) {
			number.addItem(Integer.toString(value));
		}
		number.select("10");
        
        // tf holds the key that Bubblesort and Insertionsort parse when they start; input holds
        // the space-separated numbers used by "입력".
        tf = new TextField("0", 20);
        input = new TextField("10", 20);

		add(sortKind);
		add(speed);
		add(number);
        add(tf);
		add(input);
        
        

        
		cardPanel = new Panel();
		cl = new CardLayout();
		cardPanel.setLayout(cl);
 		add(startB = new Button("시작"));
		add(new Button("중지"));
 		add(nextB = new Button("다음"));
		add(new Button("   "));
        add(new Button("입력"));
        add(new Button("초기화"));
		add(new Button("   "));
        add(new Button("   "));
        add(new Label("Copyright (c)", Label.CENTER));
		add(new Label("Example College", Label.CENTER));
        add(new Label("Demo Group", Label.CENTER));
        add(new Label("2005", Label.CENTER));
        

		// Sorts write their progress here through fd.applet.cp.mb.
		mb = new MessageBox();
	}

	/**
	 * Re-enables only the operation and size choices; the start button keeps its current state.
	 * Field.run calls this when loading or running a sort throws.
	 */
	void ableGUI() { // Enable GUI
		sortKind.enable();
		number.enable();
	}

	/**
	 * Uses the AWT 1.0 event model: returning true marks the event handled, and false lets it pass
	 * on. The choices are matched by event target, and the buttons are matched by their label,
	 * which arrives as arg.
	 */
	public boolean action(Event ev, Object arg) {
		if (ev.target == sortKind) {
			if (arg.equals("이진탐색")) {
                applet.sv.setup(5);
				// textIndex selects which algorithm text ShowAlgorithm shows. mode names the Sort
				// subclass that Field loads by reflection, so "이진탐색" runs Bubblesort.
				textIndex = 0;
				applet.mode = "Bubblesort";
			}
			if (arg.equals("삭제")) {
				applet.sv.setup(3);
				textIndex = 1;
				applet.mode = "Insertionsort";
			}
            
			if (arg.equals("이중해싱")) {
				applet.sv.setup(6);
				textIndex = 2;
				applet.mode = "Quicksort";
			}
       
			if (arg.equals("선택정렬")) {
				applet.sv.setup(5);
				textIndex = 3;
				applet.mode = "Selectsort";
			}
			// If arg matches none of the four items, textIndex keeps its previous value.
			applet.sa.setData(textIndex);
			if (applet.fd.thread != null) {
				startB.disable();
			}
			return true;
		}
		if (ev.target == speed) {
			if(arg.equals("단계실행")){
				applet.isStep = true;
				if(!applet.isStop){
				applet.isStop = true;
				}
                sortKind.disable();
				number.disable();
				startB.disable();
				nextB.enable();
			} else {
			applet.isStep = false;
			// The sleep rate is twice the chosen number: "1" gives 2, so pause sleeps 1000/2 = 500
			// ms, and "10" gives 20, so it sleeps 50 ms.
			applet.speed = 2 * Integer.parseInt(arg.toString());
			startB.enable();
            
			}
			return true;
		}
		if (ev.target == number) {
			// A new size stops any thread and builds a fresh random array of that size, so an
			// animation never keeps running over nodes that are being replaced.
			applet.itemNumber = Integer.parseInt(arg.toString());
			if (applet.fd.thread != null) {
				applet.fd.thread.stop();
				applet.fd.thread = null;
			}
			applet.fd.nodeArray.init(applet.itemNumber);
			applet.fd.repaint();
			return true;
		}
		if (arg.equals("시작")) {
            applet.isStep = false;
			// Field.sort resumes a suspended thread when isStop is set; otherwise it starts a new
			// one.
			applet.fd.sort();
			sortKind.disable();
			number.disable();
			return true;
		}
		
		if (arg.equals("중지")) {
			// This only suspends the thread, so a later "시작" can resume it where it paused.
			applet.fd.stopThread();
			ableGUI();
			return true;
		}

		if (arg.equals("랜덤입력")) {
			applet.fd.reload();
			sortKind.disable();
			number.disable();
			startB.enable();
			return true;
		}

		if (arg.equals("모든 정점 삭제")) {
			number.disable();
			startB.enable();
			return true;
		}

		if (arg.equals("초기화")) {
			// reload stops any thread and refills the array with new random values of the current
			// size.
			applet.fd.reload();
			startB.enable();
			return true;
		}

		if (arg.equals("인접행렬")) {
			if (display_weight_matrix == true)
				display_weight_matrix = false;
			else
				display_weight_matrix = true;

			applet.fd.repaint();

			return true;
		}


        if (arg.equals("입력")) {
            
			// Holds one slot per token, and a token that is not a number is stored as 0.
			int [] num;
			int temp = 0; 
            int i=0;
            StringTokenizer stoken = new StringTokenizer(input.getText());
            num = new int[stoken.countTokens()];
            while(stoken.hasMoreTokens()) {
                String token = stoken.nextToken(" ");
                try {
                    temp = Integer.parseInt(token);
                } catch (NumberFormatException e) {
                    temp = 0;
                }
                num[i++]=temp;
            }
            // itemNumber becomes the token count, so "1 4 9" gives 3 nodes. loadnum builds them
            // from num and at once starts a thread for the current mode.
            applet.itemNumber = i;
            applet.fd.loadnum(num);
			startB.enable();
            return true;
        }
         
        if (arg.equals("다음")) {
			
        	// Setting isStep and isStop before Field.next makes it resume the existing thread or
        	// start one when none exists.
        	applet.isStep = true;
			if(!applet.isStop){
				applet.isStop = true;
			}
            applet.fd.next();
            sortKind.disable();
			number.disable();   
			return true;
        }
        

		return false;
	}
 
	public byte textIndex = 0; //index for choice 
    TextField tf;
	
	/**
	 * Builds a panel with absolute positioning and none of the controls; SearchApplet uses the
	 * one-argument constructor.
	 */
	public ControlPanel() {
    	try {
    		// Any exception from jbInit is printed and then swallowed, so construction still
    		// completes.
    		jbInit();
    	}
    	catch(Exception e) {
    		e.printStackTrace();
    	}
    }
    private void jbInit() throws Exception {
    	this.setLayout(null);
 }
}
