package flc.ast.bean;

/**
 * One key of the sudoku keypad. name is the digit the key writes.
 */
public class SduNumBean {
    public int num;
    public String name;

    public SduNumBean(int num, String name) {
        this.num = num;
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
