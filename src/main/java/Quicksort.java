/**
 * Animates quicksort on the node array. run sorts the whole range and then marks the last node
 * decided. sort partitions around the value of the middle node: j scans up and k scans down, and
 * out-of-place pairs are swapped through move. It then recurses on first..k and on j..last. The
 * fields tmp, center, l and r are shared across the recursive calls and feed the print calls. idol
 * calls between the steps mark which line of the shown algorithm is running.
 */
class Quicksort extends Sort{
	
    private Node tmp = new Node(0,0,0);
	private int center = 0;
	private int r,l;


	void run(Node[] nodes) {
		fd.applet.cp.mb.println("Quicksort begins to sort.");
     	sort(nodes, 0, nodes.length - 1);
		idol(22);
		nodes[nodes.length - 1].decided = true;
		pause();
        fd.applet.cp.mb.println("Quicksort has finished.");
        end();
	}

	private void sort(Node[] nodes, int first, int last) {
        
		int j=0,k=0;
        l=first;
        r=last;
 		idol(0);
 		idol(1);
  		idol(2); 
		j=first;
 		print(j,k,tmp.n,center,first,last);
 		idol(4);
		k=last;
 		print(j,k,tmp.n,center,first,last);
 		idol(5);
		center=(first+last)/2;
 		print(j,k,tmp.n,center,first,last);
 		idol(6);
		// The pivot is a value, not a position. For [5,2,8,1,9], center is 2 and val is 8. j stops
		// at 2 and k stops at 3, and the swap gives [5,2,1,8,9] and moves center to 3. Then j is 3
		// and k is 2, so the loop ends, sorting recurses on 0..2 and then on 3..4.
		int val=nodes[center].n; 
		nodes[center].base=true; 
		pause(); 
		
		do{
 			idol(7); 
            nodes[j].selected=true;
	        pause();
			while(nodes[j].n < val) {
	 			idol(8); 
				if(j> 0)nodes[j-1].selected=false;
				nodes[j].selected=true;
				pause();
				j++;
				print(j,k,center,first,last);
	 			idol(9);
			}
	 		idol(8);
			if(j> 0)nodes[j-1].selected=false;
			if(nodes[j].n != val)nodes[j].selected=true;        
            nodes[k].selected=true; 
			pause();

			while(nodes[k].n > val) {
               
	 			idol(10);
				if(k< last)nodes[k+1].selected=false;
				nodes[k].selected=true;

               pause();
		      	k--;
			 print(j,k,center,first,last);
	 			idol(11);
            }
	 		idol(10);
			if(k< last)nodes[k+1].selected=false;
			if(nodes[k].n != val)nodes[k].selected=true; 
            idol(12);
            if(j <= k){
				// If the swap moves the pivot node, center follows it so its base flag is cleared
				// at the right node.
				if (j == center)center = k;  
				else if (k == center)center = j;  
                
                tmp=nodes[j];
				move(nodes[j], nodes[k],j,k); 
        		nodes[j]= nodes[k];
		        nodes[k]= tmp;
		     	nodes[k].selected = false;
		     	nodes[j].selected = false;
			    j++;
			 print(j,k,tmp.n,center,first,last);
 				idol(16);
			    k--;
			 print(j,k,tmp.n,center,first,last);
			    idol(17);
            }
			
			idol(18);
			idol(19);

		}while (j < k); 

		nodes[center].base=false;
		idol(20); 


		if(first < k){
		 	sort(nodes, first, k);
		}


		// Once the left part is sorted, every node from first up to j-1 is marked final.
		for(int cnt=first ;cnt<j ; cnt++ ) nodes[cnt].decided = true;
			pause();

 		idol(21);


		if(j<last)
       		sort(nodes,j,last);
		
	}

    /**
     * The two nodes drop by different amounts, 10 and 20 pixels per step, so they pass each other
     * at different heights. Each moves 2*(r-l) steps of 13 pixels, which is 26 pixels per index,
     * and then both rise back so their net vertical change is zero.
     */
    private void move(Node a, Node b, int l, int r) { //Quicksort
		
	  // When j equals k, only the pseudocode highlight advances and nothing moves.
	  if(a==b) {
 		idol(13);
 		idol(14);
 		idol(15);
		return;}		

		for (int t = 0; t <2; t++) {
			a.y+=10;
			b.y+=20;
			pause();
			
		}
		print(l,r,tmp.n,center,this.l,this.r);
 		idol(13);
		for (int t = 0; t < (2*(r-l)); t++) {
			a.x+=13;
			b.x-=13;
			pause();
		}
 		idol(14);
		for (int t = 0; t < 2; t++) {  // move up
			a.y-=10;
			b.y-=20;
			pause();
		}

 		idol(15);
		

	}
}
