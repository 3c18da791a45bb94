/**
 * Animates selection sort on Node objects by their n values, reporting each step through the Sort
 * helpers. For each position i, a scan from i to the last index keeps the smallest value in min,
 * its index in dis and its node in nmin. Then move animates the swap before the two array slots
 * are exchanged. The fields tmp, min, dis and k are shared with move, which prints them.
 */
class Selectsort extends Sort {
    private Node tmp=new Node(0,0,0);
    private int min=0;
    private int dis=0;
    private int k=0;
    @Override
    void run(Node[] node){
        Node nmin=node[0];

        fd.applet.cp.mb.println("Selectsort begins to sort.");
        // nLen is the last index, so the outer loop stops one short of it; the final node is only
        // marked decided after the loop.
        int nLen=node.length-1;
        idol(0);
        idol(1);
        for(int i=0; i<nLen; i++){
            print(i, k, tmp.n, min, dis);
            idol(3);
            min=node[i].n;
            print(i, k, tmp.n, min, dis);
            idol(4);
            k=i;
            while (k<=nLen){
                print(i, k, tmp.n, min, dis);
                idol(5);
                node[k].selected=true;
                pause();
                idol(6);
                if (node[k].n<min){
                    node[dis].base=false;
                    node[k].base=true;
                    min=node[k].n;
                    print(i, k, tmp.n, min, dis);
                    idol(7);
                    dis=k;
                    nmin=node[k];
                    print(i, k, tmp.n, min, dis);
                    idol(8);
                }
                else if(k==i){
                    nmin = node[i];
                    dis = k;
                }
                idol(9);
                node[k].selected=false;
                k++;
            }
            tmp=node[i];
            move(node[i], nmin, i, dis);
            node[i]=nmin;
            node[dis]=tmp;
            node[i].base=false;
            node[i].decided=true;
            idol(13);
        }
        idol(14);
        node[nLen].decided=true;
        pause();
        fd.applet.cp.mb.println("Selectsort has finished.");
        end();
    }
    /* swap animation: lower both nodes, slide them past each other, raise them back */
    private void move(Node a, Node b, int i, int dis) {
        int j;
        if (a == b) return;
        for (j=0;j<2;j++){
            a.y += 10;
            b.y += 20;
            pause();
        }
        print(i, k, tmp.n, min, dis);
        idol(10);
        // Each step shifts the nodes by 13, so they travel 26 per index apart; with i=1 and dis=3,
        // four steps move each by 52.
        for (j=0;j<2*(dis-i);j++){
            a.x += 13;
            b.x -= 13;
            pause();
        }
        idol(11);
        for (j=0;j<2;j++){
            a.y -= 10;
            b.y -= 20;
            pause();
        }
        idol(12);
    }
}
