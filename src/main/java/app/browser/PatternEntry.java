package app.browser;

/**
 * One row of the pattern table: the pattern title and, per pane, the page title (label) and URL.
 * Slots beyond the pattern's view count stay null.
 */
public class PatternEntry {
    public int id;
    public String title;
    public String label1,label2,label3,label4,label5,label6,label7,label8,label9,label10,label11,label12,label13,label14,label15,label16,label17,label18,label19,label20;
    public String url1,url2,url3,url4,url5,url6,url7,url8,url9,url10,url11,url12,url13,url14,url15,url16,url17,url18,url19,url20;
}
