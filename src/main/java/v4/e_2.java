package v4;

public class e_2 {
}
