package flc.ast.bean;

/**
 * One level number of the level grid.
 */
public class NumBean {
    private final int num;

    public NumBean(int num) {
        this.num = num;
    }

    public int getNum() {
        return num;
    }
}
