package unnamed;

public interface bo0 {
}
