/* A basic class to store each pointer's coordinates in a Hashtable */

class Point {
	/**
	 * Fields change in place, so stored points update without re-insertion.
	 */
	int X;
	int Y;

	Point(int X, int Y) {
		this.X = X;
		this.Y = Y;
	}

	int getX() {
		return X;
	}

	int getY() {
		return Y;
	}

	void setX(int X) {
		this.X = X;
	}

	void setY(int Y) {
		this.Y = Y;
	}
}
