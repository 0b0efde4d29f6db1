package D;

public interface f_2 {

    void accept(Object value);
}
