/*
 * Estimates by Monte Carlo simulation how often each of three duellists survives a three-way
 * shootout, with Smith hitting with probability 1.0, Brown 0.8 and Jones 0.5. The constructor
 * builds a fixed-size, centered window with absolute coordinates and wires up the Start button.
 * Each click reads the run count and plays that many duels, each with a fresh random firing order
 * in which every living shooter aims at the strongest surviving opponent. It then counts the lone
 * survivor of each duel and prints each survival rate as a percentage.
 */
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.DecimalFormat;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

public class Triell extends JFrame
{
  private JLabel jLabel1 = new JLabel();
  private JLabel jLabel2 = new JLabel();
  private JNumberField Anzahl = new JNumberField();
  private JButton Start = new JButton();
  private JTextArea Ausgang = new JTextArea("");
  private JScrollPane AusgangScrollPane = new JScrollPane(Ausgang);
  /**
   * Always prints two decimals: 456 wins out of 1000 gives 45.6, shown as 45.60.
   */
  private DecimalFormat df = new DecimalFormat(",##0.00");
  private GrafikPanel1 grafikPanel1 = new GrafikPanel1();
  private JTextArea jTextArea1 = new JTextArea("");
  private JScrollPane jTextArea1ScrollPane = new JScrollPane(jTextArea1);


  public Triell(String title)
  { super(title);    
    setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
    int frameWidth = 472; 
    int frameHeight = 578;
    setSize(frameWidth, frameHeight);
    Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
    // Centers the window; on a 1920 by 1080 screen x = (1920 - 472) / 2 = 724 and y = (1080 - 578)
    // / 2 = 251.
    int x = (d.width - getSize().width) / 2;
    int y = (d.height - getSize().height) / 2;
    setLocation(x, y);
    Container cp = getContentPane();
    // With no layout manager, each component below must get its own setBounds to be placed and
    // sized.
    cp.setLayout(null);
    // beginn
    jLabel1.setBounds(144, 16, 76, 40);
    jLabel1.setText("TRIELL");
    jLabel1.setFont(new Font("Arial Narrow", Font.PLAIN, 23));
    cp.add(jLabel1);
    jLabel2.setBounds(13, 64, 145, 16);
    jLabel2.setText("Anzahl der Simulationen");
    jLabel2.setFont(new Font("Dialog", Font.PLAIN, 13));
    cp.add(jLabel2);
    Anzahl.setBounds(168, 64, 46, 22);
    Anzahl.setText("1000");
    Anzahl.setFont(new Font("Dialog", Font.PLAIN, 13));
    Anzahl.setHorizontalAlignment(JTextField.CENTER);
    cp.add(Anzahl);
    Start.setBounds(304, 133, 52, 26);
    Start.setText("Start");
    Start.setMargin(new Insets(2, 2, 2, 2));
    Start.addActionListener(new ActionListener() 
    { public void actionPerformed(ActionEvent evt)
      { Start_ActionPerformed(evt); }
    });
    Start.setFont(new Font("Dialog", Font.PLAIN, 13));
    cp.add(Start);
    AusgangScrollPane.setBounds(259, 27, 164, 94);
    Ausgang.setText("");
    Ausgang.setLineWrap(true);
    cp.add(AusgangScrollPane);
    Ausgang.setFont(new Font("Dialog", Font.PLAIN, 13));
    grafikPanel1.setBounds(24, 176, 409, 257);
    cp.add(grafikPanel1);
    jTextArea1ScrollPane.setBounds(16, 464, 433, 73);
    jTextArea1.setLineWrap(true);
    jTextArea1.setWrapStyleWord(true);
    jTextArea1.setText("Smith (Treffsicherheit 100%), Brown (Treffsicherheit 80%) und Jones (Treffsicherheit 50%) schießen zyklisch jeweils einmal aufeinander.\nWer beginnt, wird ausgelost.\nWer hat die größte Chance zu überleben?");
    cp.add(jTextArea1ScrollPane);
    // ende 
    setResizable(false);
    setVisible(true);
  } // end of constructor


  public void Start_ActionPerformed(ActionEvent evt)
  { int anzahl = Anzahl.getInt(); 
    // Forcing at least one run keeps the division by anzahl in the output loop from dividing by
    // zero.
    if(anzahl < 1) anzahl = 1;
    // Index 0, 1 and 2 of Namen, prob and last all mean Smith, Brown and Jones.
    String[] Namen = {"Smith (100%)", "Brown  (80%)", "Jones   (50%)"}; 
    double[] prob = new double[3];
    int[] position = new int[3];
    // Being local, the survivor tallies restart at zero on every click.
    int[] last = {0,0,0};
    int living;
    for(int n=0; n<anzahl; n++)  // n ist Nummer der Simulationen
    { prob[0] = 1.0; // Smith
      prob[1] = 0.8; // Brown
      prob[2] = 0.5; // Jones  
      int i, j, target;
      for(i=0; i<3; i++) // Bestimmung der Reihenfolge bei Zyklus
      { boolean neu;
        do
        { position[i] = (int)(Math.random()*3.0); // Zufallsposition in Reihe
          neu = true;
          if(i > 0)   
          { for(j=0; j<i; j++)         // Überprüfung der anderen Positionen
            { if(position[j] == position[i]) neu = false; }
          } 
        }while(!neu);
      } 
      living = 3;
      // i counts turn slots, not shooters; slot 0 opens while everyone is alive.
      i = 0; 
      do                              // eigentliche Erschiessung
      { target = position[(i+1)%3];   // Ziel ist der stärkste überlebende Gegner
        for(j=0; j<3; j++)
        { if(j != i && prob[position[j]] > prob[target]) target = position[j]; }     
        // Math.random() stays below 1.0, so Smith never misses, while Brown hits when the draw is
        // at most 0.8.
        if(Math.random() <= prob[position[i]]) 
        { prob[target] = 0.0;      
          living--;
        } 
        // Moves to the next slot whose shooter still lives; this ends at the latest back at the
        // current shooter, who cannot be hit in his own turn.
        do
        { i = (i+1)%3; }
        while(prob[position[i]] == 0.0);
      }while(living > 1); 
      // When living reaches 1, exactly one prob stays positive, so each run credits exactly one
      // survivor.
      for(i=0; i<3; i++) if(prob[i]>0.0) last[i]++;
    } // end simulation
    Ausgang.setText("Überlebenschance:\n");
    for(int i=0; i<3; i++)
    { Ausgang.append(Namen[i] + " : " + df.format((double)(last[i])/anzahl*100) + "%\n"); }
  } // end of Start_ActionPerformed

  // *************** M a i n ******************

  public static void main(String[] args)
  { new Triell("Triell"); }


} // end class Triell
