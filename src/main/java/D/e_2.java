package D;

public interface e_2 {

    Object call() throws Exception;
}
