/**
 * Despite the class name, run() performs a binary search over nodes ordered by n; move() is a
 * separate swap animation.
 */
class Bubblesort extends Sort {

	private Node tmp = new Node(0, 0, 0);
	private int i;
	private int j;    	


	/**
	 * Three-way comparison returned as a char so run() can switch on '<', '=' and '>'.
	 */
	char compare(int s, int p){
		if(s > p) return '>';
        else if(s < p) return '<';
        else return '=';
	}

	// binary search for the number typed into the control panel
	void run(Node[] nodes){
		int  k = nodes.length;

        fd.applet.cp.mb.println("이진 탐색이 시작됩니다.");
        // The key is read from the control panel text field; non-numeric text makes parseInt throw
        // and ends run() here.
        int searchnum= Integer.parseInt(fd.applet.cp.tf.getText());

        		
        idol(0);
 		idol(1);
 		idol(2); 
 		idol(3);
 		idol(4);
        
		int s = 0; 
		int e  = nodes.length-1; 
		int m = 0, old=0; //middle 
		int oldl=0 , oldr = 0; //old index values

		while(true){
	        if( s > e ) break; 
	        idol(5);// 초기 설정값의 조건 체크
			idol(6);
	        // old keeps the previous middle so its marker can be cleared; each pass clears the old
	        // left, right and middle flags before setting new ones.
	        old =m;
			// Example: s=0, e=9 gives m=4; if the key is larger, s becomes 5 and the next m is 7.
			m = (s + e )/2; 
			print(k, searchnum, s,e,m);
			idol(7);

	        if(old >= 0 && old < k ) nodes[old].middle = false;  // for middle block
	        if(m >= 0 && m < k)nodes[m].middle = true;
	        if(oldl >= 0 && oldl < k) nodes[oldl].left = false; // for left pointer block
	        if(oldr >= 0 && oldr < k)nodes[oldr].right = false;	
			if(s >= 0 && s < k)nodes[s].left = true;  //block
	        if(e >= 0 && e < k)nodes[e].right = true;  //end block
			nodes[m].selected = true;
			pause();

			// Halving is only meaningful when nodes are in ascending order of n.
			switch (compare(searchnum,nodes[m].n)) {
			case '<':
		        idol(10);
		        idol(11);
	            // oldr keeps the old end so its right marker is cleared on the next pass.
	            oldr = e;  //preserving previous e(end) index value

          	    e = m-1;
			    print(k, searchnum, s,e,m);

				break;
			case '=':
				idol(12);
				idol(13);
				nodes[m].decided = true;
				pause();
				print(k, searchnum, s,e,m);
				end();
 	          return; 
			case '>':
				idol(8);
				idol(9);
				oldl = s;  //preserving previous s(first) index value
				s= m+1;
				print(k, searchnum, s,e,m);
				break;
			default:
				break;
			}			
			

  		} 

		// Reached only when s > e, meaning no node holds the key.
		idol(16);
		end();
	}

	/**
	 * Swap animation: a drops 20 px, then a slides right and s slides left by 26 px each, then a
	 * rises back.
	 */
	private void move (Node a, Node s) {  //bubblesort
		
		for (int k = 0; k < 2; k++) {
			a.y+=10; //move down 
			pause();
		}
		print(i, j, tmp.n);
 		idol(6);
		for (int k = 0; k < 2; k++) {
			a.x+=13; // left in right
			s.x-=13; // right in left
			pause();
		}

		idol(7);
		for (int k = 0; k < 2; k++) {
			a.y-=10; // move up
			pause();
		}
		idol(8);
	}
}
