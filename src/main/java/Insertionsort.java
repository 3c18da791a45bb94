/**
 * A linear scan from left to right that stops at the first node equal to the key.
 */
class Insertionsort extends Sort {

	void run(Node[] nodes) {


	 	int idx=0;	 	
	 	
	 	
	 	fd.applet.cp.mb.println("Insertionsort begins to sort.");	
	
		int count = nodes.length;
		// The key is read from the control panel text field, as Bubblesort reads it.
		int searchnum = Integer.parseInt(fd.applet.cp.tf.getText());
          
 		idol(0);
 		idol(1);
 		idol(2);
		for(idx=0 ; idx < count ;idx++)
		{
			print(count, searchnum,idx);
			pause();
 			idol(3);
 			idol(4);
			nodes[idx].selected = true;
			if(nodes[idx].n == searchnum){
				nodes[idx].decided = true;
				print(count, searchnum,idx);
	 			idol(5);
				pause();	
		 		end();
			    return;				
			}
			

		}        
			// Reached only when no node matched; idx equals count here.
			print(count, searchnum,idx);
 			idol(6);
 			pause();
 			end();
	

        fd.applet.cp.mb.println("Insertionsort has finished.");
	}

	/**
	 * Moves a 20 px down in two 10 px steps.
	 */
	private void moveD(Node a) {
		for (int k = 0; k < 2; k++) {
			a.y=a.y+10; // down
			pause();
		}
	}

	private void moveUP(Node a) {
		for (int s = 0; s < 2; s++) {
			a.y=a.y-10; //move up
			pause();
		}
	}

	private void move(Node a, Node s) {
		
		for (int k = 0; k < 2; k++) {
			a.x=a.x+13; // left in right
			s.x=s.x-13; // right in left
			pause();
		}
 		idol(7);
	}

}
